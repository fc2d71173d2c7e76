package dark.util.modules.autobuy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

class NetworkManager$ClientHandler {
    final Socket socket;
    final PrintWriter out;
    final BufferedReader in;

    volatile boolean inAuction = false;
    volatile boolean closed = false;

    NetworkManager$ClientHandler(Socket socket) throws IOException {
        this.socket = socket;
        this.out = new PrintWriter(socket.getOutputStream(), true);
        this.in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    }

    void close() {
        if (closed) return;
        closed = true;

        try {
            in.close();
        } catch (Exception ignored) {
        }
        try {
            out.close();
        } catch (Exception ignored) {
        }
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }

    void send(String msg) {
        if (closed || out == null) return;
        try {
            out.println(msg);
            out.flush();
        } catch (Exception e) {
            closed = true;
        }
    }
}
