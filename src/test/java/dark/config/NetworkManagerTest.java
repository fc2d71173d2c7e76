package dark.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.util.modules.autobuy.NetworkManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

/**
 * How the auto-buy link reads its lines (port 25566, loopback only in these tests). All protocol tokens are hidden
 * (empty) strings, so every prefix and token test matches the first branch.
 */
public class NetworkManagerTest {
    static final int PORT = 25566;

    // Secondary side: every line from the main starts with the empty switch prefix, so it becomes a server switch
    // of the line minus its first 7 characters; a shorter line throws StringIndexOutOfBoundsException, which only
    // IOException-catching code surrounds: the reader and the reconnect loop end, the connection is closed.
    @Test
    void secondaryTakesEachLineAsServerSwitchAndAShortLineEndsTheLink() throws Exception {
        try (ServerSocket main = new ServerSocket()) {
            main.setReuseAddress(true);
            main.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
            main.setSoTimeout(8000);
            NetworkManager secondary = new NetworkManager();
            secondary.startClient();
            try (Socket link = main.accept()) {
                OutputStream out = link.getOutputStream();
                out.write("switch:an203\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                String[] taken = new String[1];
                assertTrue(waitFor(() -> (taken[0] = secondary.pollServerSwitch()) != null), "no switch queued");
                assertEquals("an203", taken[0]);

                out.write("abc\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                link.setSoTimeout(5000);
                InputStream in = link.getInputStream();
                assertEquals(-1, in.read());
                main.setSoTimeout(3000);
                assertThrows(SocketTimeoutException.class, main::accept);
            } finally {
                secondary.stop();
            }
        }
    }

    // Main side: the accept loop builds its "client connected" chat line with a concat call site linked by a hidden
    // (empty) method name; the NoSuchMethodError ends the loop before the client's reader is started, so a
    // well-formed buy request line is never parsed.
    @Test
    void mainCountsTheClientButNeverReadsItsLines() throws Exception {
        NetworkManager main = new NetworkManager();
        main.startServer();
        try (Socket link = connect()) {
            assertTrue(waitFor(() -> main.getClientCount() == 1), "client not accepted");
            link.getOutputStream().write("REQ:1ab2c34\n".getBytes(StandardCharsets.UTF_8));
            link.getOutputStream().flush();
            Thread.sleep(500);
            assertNull(main.pollBuyRequest());
            assertTrue(main.isConnected());
        } finally {
            main.stop();
        }
    }

    static Socket connect() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            try {
                return new Socket(InetAddress.getLoopbackAddress(), PORT);
            } catch (java.net.ConnectException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(100);
            }
        }
    }

    // Waits up to 20 s (the other side may be a process still starting).
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
