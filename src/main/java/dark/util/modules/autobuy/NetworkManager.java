package dark.util.modules.autobuy;

import dark.util.string.chat.ChatMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class NetworkManager {
    private static final int PORT = 25566;

    private volatile ServerSocket serverSocket;
    private volatile Socket clientSocket;

    private final CopyOnWriteArrayList<NetworkManager$ClientHandler> clients = new CopyOnWriteArrayList<>();

    private volatile PrintWriter out;
    private volatile BufferedReader in;

    private final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * True while the server has clients or the client is connected to the server.
     */
    private final AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Set by stop() while intentionally shutting down.
     * Used to ignore accept()/read() failures caused by closing the socket.
     */
    private final AtomicBoolean stopping = new AtomicBoolean(false);

    private volatile ExecutorService executor;

    /**
     * Incoming buy requests from clients
     */
    private final ConcurrentLinkedQueue<BuyRequest> buyQueue = new ConcurrentLinkedQueue<>();

    /**
     * Incoming server switch messages (SECONDARY listens)
     */
    private final ConcurrentLinkedQueue<String> serverSwitchQueue = new ConcurrentLinkedQueue<>();

    /**
     * Incoming pause messages:
     * - pause -> true
     * - resume -> false
     */
    private final ConcurrentLinkedQueue<Boolean> pauseQueue = new ConcurrentLinkedQueue<>();

    /**
     * Incoming update signals sent by the main instance.
     */
    private final ConcurrentLinkedQueue<Boolean> updateQueue = new ConcurrentLinkedQueue<>();

    /**
     * Tracks how many clients are currently inside an auction
     */
    private final AtomicInteger clientsInAuction = new AtomicInteger(0);

    // ================== SERVER (MAIN) ==================

    public void startServer() {
        stop();
        sleepQuietly(300);

        running.set(true);
        stopping.set(false);

        clients.clear();
        clientsInAuction.set(0);

        executor = Executors.newCachedThreadPool();

        executor.execute(() -> {
            // Bind receiver with retries
            int attempts = 0;
            while (running.get() && serverSocket == null && attempts < 5) {
                try {
                    ServerSocket ss = new ServerSocket();
                    ss.setReuseAddress(true);
                    ss.bind(new InetSocketAddress(PORT));
                    ss.setSoTimeout(1000); // periodic wakeups so stop is noticed
                    this.serverSocket = ss;

                    showChatMessage(lookupStrings[18]);
                    break;

                } catch (IOException e) {
                    attempts++;
                    if (attempts >= 5) {
                        showChatMessage(lookupStrings[19]);
                        return;
                    }
                    showChatMessage(retryMessage(attempts));
                    sleepQuietly(1000);
                }
            }

            while (running.get() && !stopping.get()) {
                ServerSocket ss = this.serverSocket;
                if (ss == null || ss.isClosed()) break;

                try {
                    Socket sock = ss.accept();
                    sock.setTcpNoDelay(true);
                    sock.setKeepAlive(true);
                    sock.setSoTimeout(5000);

                    NetworkManager$ClientHandler ch = new NetworkManager$ClientHandler(sock);
                    clients.add(ch);
                    connected.set(true);

                    showChatMessage(clientConnectedMessage(clients.size()));

                    executor.execute(() -> serveClient(ch));

                } catch (SocketTimeoutException ignored) {
                    // allows stopping to be responsive
                } catch (IOException e) {
                    if (!running.get() || stopping.get()) {
                        break;
                    }
                    sleepQuietly(100);
                }
            }
        });
    }

    private void serveClient(NetworkManager$ClientHandler ch) {
        try {
            while (running.get() && !stopping.get() && !ch.closed) {
                String line;
                try {
                    line = ch.in.readLine();
                } catch (SocketTimeoutException ste) {
                    continue;
                }
                if (line == null) break;
                handleClientLine(line, ch);
            }
        } catch (IOException e) {
            if (ch.inAuction) clientsInAuction.decrementAndGet();
            ch.close();
            clients.remove(ch);
            updateConnectedState();

            if (running.get() && !stopping.get()) {
                showChatMessage(clientDisconnectedMessage(clients.size()));
            }
            return;
        } catch (Throwable e) {
            if (ch.inAuction) clientsInAuction.decrementAndGet();
            ch.close();
            clients.remove(ch);
            updateConnectedState();

            if (running.get() && !stopping.get()) {
                showChatMessage(clientErrorMessage(clients.size()));
            }
            throw e;
        }
        if (ch.inAuction) clientsInAuction.decrementAndGet();
        ch.close();
        clients.remove(ch);
        updateConnectedState();

        if (running.get() && !stopping.get()) {
            showChatMessage(clientStoppedMessage(clients.size()));
        }
    }

    private void updateConnectedState() {
        connected.set(!clients.isEmpty());
    }

    // ================== CLIENT (SECONDARY) ==================

    public void startClient() {
        stop();
        sleepQuietly(300);

        running.set(true);
        stopping.set(false);

        executor = Executors.newCachedThreadPool();

        executor.execute(() -> {
            while (running.get() && !stopping.get()) {
                if (!connected.get()) {
                    try {
                        Socket s = new Socket();
                        s.connect(new InetSocketAddress(lookupStrings[0], PORT), 2000);
                        s.setTcpNoDelay(true);
                        s.setKeepAlive(true);
                        s.setSoTimeout(5000);
                        this.clientSocket = s;

                        out = new PrintWriter(s.getOutputStream(), true);
                        in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                        connected.set(true);

                        showChatMessage(lookupStrings[1]);

                        readServerLines();
                    } catch (IOException ignored) {
                        connected.set(false);
                    }
                }
                sleepQuietly(2000);
            }
        });
    }

    private void readServerLines() {
        try {
            while (running.get() && connected.get() && !stopping.get()) {
                BufferedReader reader = in;
                if (reader == null) break;
                String line;
                try {
                    line = reader.readLine();
                } catch (SocketTimeoutException ste) {
                    continue;
                }
                if (line == null) break;
                handleServerLine(line);
            }
        } catch (IOException ignored) {
        } finally {
            connected.set(false);
            if (running.get() && !stopping.get()) {
                showChatMessage(lookupStrings[15]);
            }
            closeClientStreams();
        }
    }

    // ================== LINE HANDLERS ==================

    private void handleClientLine(String line, NetworkManager$ClientHandler ch) {
        if (line.startsWith(lookupStrings[9])) {
            try {
                String data = line.substring(4);
                String[] parts = data.split(lookupStrings[8]);
                if (parts.length == 7) {
                    buyQueue.add(new BuyRequest(
                            Integer.parseInt(parts[0]),
                            parts[1],
                            parts[2],
                            Integer.parseInt(parts[3]),
                            parts[4],
                            Integer.parseInt(parts[5]),
                            Integer.parseInt(parts[6])
                    ));
                }
            } catch (Exception ignored) {
            }

        } else if (line.equals(lookupStrings[6])) {
            if (!ch.inAuction) {
                ch.inAuction = true;
                clientsInAuction.incrementAndGet();
            }

        } else if (line.equals(lookupStrings[4])) {
            if (ch.inAuction) {
                ch.inAuction = false;
                clientsInAuction.decrementAndGet();
            }

        } else if (line.equals(lookupStrings[7])) {
            pauseQueue.add(true);

        } else if (line.equals(lookupStrings[5])) {
            pauseQueue.add(false);
        }
    }

    private void handleServerLine(String line) {
        // Main -> secondary: follow server
        if (line.startsWith(lookupStrings[3])) {
            serverSwitchQueue.add(line.substring(7));

            // Main -> secondary: pause/resume
        } else if (line.equals(lookupStrings[7])) {
            pauseQueue.add(true);

        } else if (line.equals(lookupStrings[5])) {
            pauseQueue.add(false);

            // Main -> secondary: update signal
        } else if (line.equals(lookupStrings[17])) {
            updateQueue.add(true);
        }
    }

    // ================== PUBLIC API ==================

    /**
     * Sends the update signal to all clients currently in an auction.
     */
    public void broadcastUpdate() {
        for (NetworkManager$ClientHandler ch : clients) {
            if (ch.inAuction && !ch.closed) ch.send(lookupStrings[17]);
        }
    }

    /**
     * Poll queued update signal (if any). Calling this CONSUMES one signal.
     */
    public boolean pollUpdate() {
        return updateQueue.poll() != null;
    }

    public int getClientsInAuction() {
        return clientsInAuction.get();
    }

    public void sendBuyRequest(int amountRequested, String displayName, String server,
                               int foundSlot, String start, int stackSize, int inSlot) {
        if (connected.get() && out != null) {
            try {
                out.println(
                        buyRequestLine(
                                amountRequested,
                                displayName,
                                server,
                                foundSlot,
                                start,
                                stackSize,
                                inSlot
                        )
                );
                out.flush();
            } catch (Exception ignored) {
            }
        }
    }

    public void broadcastToClients(String msg) {
        for (NetworkManager$ClientHandler ch : clients) {
            ch.send(broadcastLine(msg));
        }
    }

    /**
     * Sends the pause state to the main instance (if connected as a client)
     * and to all connected clients.
     */
    public void sendPause(boolean pause) {
        String msg = pauseLine(pause);

        // If we are a secondary instance, forward pause state to the main instance.
        if (out != null) {
            try {
                out.println(msg);
                out.flush();
            } catch (Exception ignored) {
            }
        }

        // If we are the main instance (server), broadcast to all connected clients.
        for (NetworkManager$ClientHandler ch : clients) {
            ch.send(msg);
        }
    }

    public void sendAuctionEnter() {
        if (connected.get() && out != null) {
            try {
                out.println(lookupStrings[6]);
                out.flush();
            } catch (Exception ignored) {
            }
        }
    }

    public void sendAuctionLeave() {
        if (connected.get() && out != null) {
            try {
                out.println(lookupStrings[4]);
                out.flush();
            } catch (Exception ignored) {
            }
        }
    }

    public BuyRequest pollBuyRequest() {
        return buyQueue.poll();
    }

    public String pollServerSwitch() {
        return serverSwitchQueue.poll();
    }

    public Boolean pollPause() {
        return pauseQueue.poll();
    }

    public boolean isConnected() {
        return connected.get();
    }

    public int getClientCount() {
        return clients.size();
    }

    public boolean hasClientSocket() {
        return connected.get() && clientSocket != null;
    }

    public boolean isServerRunning() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    private void closeClientStreams() {
        PrintWriter writer = out;
        BufferedReader reader = in;
        Socket socket = clientSocket;

        out = null;
        in = null;
        clientSocket = null;

        try {
            if (reader != null) reader.close();
        } catch (Exception ignored) {
        }
        try {
            if (writer != null) writer.close();
        } catch (Exception ignored) {
        }
        try {
            if (socket != null) socket.close();
        } catch (Exception ignored) {
        }
    }

    private void closeServerSocket() {
        ServerSocket ss = serverSocket;
        serverSocket = null;

        if (ss != null) {
            try {
                ss.close();
            } catch (Exception ignored) {
            }
        }
    }

    public void stop() {
        stopping.set(true);
        running.set(false);
        connected.set(false);
        clientsInAuction.set(0);

        buyQueue.clear();
        serverSwitchQueue.clear();
        pauseQueue.clear();
        updateQueue.clear();

        for (NetworkManager$ClientHandler ch : clients) {
            ch.close();
        }
        clients.clear();

        closeClientStreams();
        closeServerSocket();

        ExecutorService ex = executor;
        executor = null;

        if (ex != null) {
            ex.shutdownNow();
            try {
                ex.awaitTermination(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private void showChatMessage(String text) {
        net.minecraft.class_310 mc = net.minecraft.class_310.method_1551();
        if (mc != null && mc.field_1724 != null) {
            mc.execute(() -> ChatMessage.sendInfo(text));
        }
    }

    private void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }

    private static String[] lookupStrings = new String[20];
    static {
        lookupStrings[0] = decode("".toCharArray(), 18487L, 347479503);
        lookupStrings[1] = decode("".toCharArray(), 67488L, 1305707624);
        lookupStrings[2] = decode("".toCharArray(), 29088L, -1804746070);
        lookupStrings[3] = decode("".toCharArray(), 95469L, 976764649);
        lookupStrings[4] = decode("".toCharArray(), 16432L, -47435141);
        lookupStrings[5] = decode("".toCharArray(), 85671L, 1730590467);
        lookupStrings[6] = decode("".toCharArray(), 32951L, -469482272);
        lookupStrings[7] = decode("".toCharArray(), 71164L, -1579519253);
        lookupStrings[8] = decode("".toCharArray(), 18258L, -981197936);
        lookupStrings[9] = decode("".toCharArray(), 36875L, 2098276944);
        lookupStrings[10] = decode("".toCharArray(), 27866L, -1027755335);
        lookupStrings[11] = decode("".toCharArray(), 49991L, -1486257378);
        lookupStrings[12] = decode("".toCharArray(), 51909L, -268936528);
        lookupStrings[13] = decode("".toCharArray(), 47998L, -178033145);
        lookupStrings[14] = decode("".toCharArray(), 11864L, 1155286839);
        lookupStrings[15] = decode("".toCharArray(), 34465L, -1577909138);
        lookupStrings[16] = decode("".toCharArray(), 16624L, -1619042743);
        lookupStrings[17] = decode("".toCharArray(), 55613L, -1174697391);
        lookupStrings[18] = decode("".toCharArray(), 10567L, -1568353137);
        lookupStrings[19] = decode("".toCharArray(), 83441L, -809423715);
    }

    /**
     * Decodes a stored string constant in place.
     */
    private static String decode(char[] chars, long seed, int key) {
        int mask = 0x1af8253c ^ key;
        for (int idx = 0; idx < chars.length; idx++) {
            mask = -(mask ^ (int) seed ^ ~idx ^ key - idx * chars.length) * key | idx;
            chars[idx] ^= mask;
            int shift = idx & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    // ================== STRING CONCATENATION BOOTSTRAPS ==================

    private static CallSite concatDisconnected(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[2]);
    }

    private static CallSite concatDisconnectedOnError(MethodHandles.Lookup lookup, String name, MethodType type,
                                                      String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[2]);
    }

    private static CallSite concatDisconnectedOnEnd(MethodHandles.Lookup lookup, String name, MethodType type,
                                                    String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[2]);
    }

    private static CallSite concatBuyRequest(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[9],
                lookupStrings[16], lookupStrings[16], lookupStrings[16], lookupStrings[16],
                lookupStrings[16], lookupStrings[16]);
    }

    private static CallSite concatServerSwitch(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[3]);
    }

    private static CallSite concatPause(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[12]);
    }

    private static CallSite concatRetry(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[10],
                lookupStrings[11]);
    }

    private static CallSite concatConnected(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[14],
                lookupStrings[13]);
    }

    // ================== LAZILY LINKED CALL SITES ==================

    private static String retryMessage(int attempt) {
        CallLinkage linked = CallLinkage.cache.get(0);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(0,
                        CallLinkage.call(retryMessageHandle(), MethodHandles.lookup(), "", intMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(attempt);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle retryMessageHandle() {
        CallLinkage linked = CallLinkage.cache.get(1);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(1, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intMessageType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String clientConnectedMessage(int count) {
        CallLinkage linked = CallLinkage.cache.get(2);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(2,
                        CallLinkage.call(clientConnectedHandle(), MethodHandles.lookup(), "", intMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(count);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle clientConnectedHandle() {
        CallLinkage linked = CallLinkage.cache.get(3);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(3, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(3, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static String clientDisconnectedMessage(int count) {
        CallLinkage linked = CallLinkage.cache.get(4);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(4,
                        CallLinkage.call(clientDisconnectedHandle(), MethodHandles.lookup(), "", intMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(count);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle clientDisconnectedHandle() {
        CallLinkage linked = CallLinkage.cache.get(5);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(5, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(5, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static String clientErrorMessage(int count) {
        CallLinkage linked = CallLinkage.cache.get(6);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(6,
                        CallLinkage.call(clientErrorHandle(), MethodHandles.lookup(), "", intMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(count);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle clientErrorHandle() {
        CallLinkage linked = CallLinkage.cache.get(7);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(7, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(7, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static String clientStoppedMessage(int count) {
        CallLinkage linked = CallLinkage.cache.get(8);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(8,
                        CallLinkage.call(clientStoppedHandle(), MethodHandles.lookup(), "", intMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(count);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle clientStoppedHandle() {
        CallLinkage linked = CallLinkage.cache.get(9);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(9, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(9, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static String buyRequestLine(int reported, String name, String server,
                                         int foundSlot, String start, int stackSize,
                                         int inSlot) {
        CallLinkage linked = CallLinkage.cache.get(10);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(10,
                        CallLinkage.call(buyRequestHandle(), MethodHandles.lookup(), "", buyRequestType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(reported, name, server,
                    foundSlot, start, stackSize, inSlot);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle buyRequestHandle() {
        CallLinkage linked = CallLinkage.cache.get(11);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(11, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(11, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(11, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static MethodType buyRequestType() {
        Class<?>[] parameters = {int.class, String.class, String.class, int.class, String.class, int.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String broadcastLine(String msg) {
        CallLinkage linked = CallLinkage.cache.get(12);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(12,
                        CallLinkage.call(broadcastHandle(), MethodHandles.lookup(), "", stringMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(msg);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle broadcastHandle() {
        CallLinkage linked = CallLinkage.cache.get(13);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(13, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(13, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(13, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static MethodType stringMessageType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String pauseLine(boolean pause) {
        CallLinkage linked = CallLinkage.cache.get(14);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(14,
                        CallLinkage.call(pauseHandle(), MethodHandles.lookup(), "", booleanMessageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallLinkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.operationSite()).getTarget().invokeExact(pause);
        } catch (Throwable thrown) {
            throw CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle pauseHandle() {
        CallLinkage linked = CallLinkage.cache.get(15);
        if (linked == null) {
            try {
                linked = CallLinkage.keep(15, MethodHandles.lookup().findStatic(NetworkManager.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallLinkage.keep(15, null, CallLinkage.asLinkage(error));
            } catch (LinkageError error) {
                linked = CallLinkage.keep(15, null, error);
            }
        }
        return (MethodHandle) linked.operationSite();
    }

    private static MethodType booleanMessageType() {
        Class<?>[] parameters = {boolean.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Caches linked call sites and bootstrap handles, or the error raised while linking them.
     */
    private static final class CallLinkage {
        static final AtomicReferenceArray<CallLinkage> cache = new AtomicReferenceArray<>(16);
        final Object operationSite;
        final LinkageError error;

        CallLinkage(Object operationSite, LinkageError error) {
            this.operationSite = operationSite;
            this.error = error;
        }

        static CallLinkage keep(int cell, Object value, LinkageError error) {
            cache.compareAndSet(cell, null, new CallLinkage(value, error));
            return cache.get(cell);
        }

        Object operationSite() {
            if (error != null) {
                throw error;
            }
            return operationSite;
        }

        static Object call(MethodHandle bootstrap, Object... operation) {
            try {
                Object made = bootstrap.invokeWithArguments(operation);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(operation[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        static Object access(MethodHandle bootstrap, Object... operation) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) operation[2]).invoke(bootstrap.invokeWithArguments(operation));
            } catch (Error error) {
                throw error;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        static LinkageError asLinkage(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(error.getMessage());
            }
            linkage.initCause(error.getCause() == null ? error : error.getCause());
            return linkage;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
