// Part of the game server's stand-in (see GameServer): the port the app talks to. Each connection
// is passed through to the JDK HTTP server behind it, with its header lines that have no name left
// out (the sdk's reports send one, and the JDK server refuses a request that has one) and with
// "Connection: close", so that every request arrives on a connection of its own and is filtered.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class LenientFront {
    private final ServerSocket socket;
    private final int backendPort;

    private LenientFront(ServerSocket socket, int backendPort) {
        this.socket = socket;
        this.backendPort = backendPort;
    }

    static LenientFront start(int port, int backendPort) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        LenientFront front = new LenientFront(socket, backendPort);
        Thread accept = new Thread(front::acceptLoop, "game-server-front");
        accept.setDaemon(true);
        accept.start();
        return front;
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> pass(client), "game-server-front-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void pass(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            StringBuilder out = new StringBuilder();
            for (String line : head.split("\r\n")) {
                if (line.isEmpty() || line.startsWith(":") || line.toLowerCase().startsWith("connection:")) continue;
                out.append(line).append("\r\n");
            }
            out.append("Connection: close\r\n\r\n");
            OutputStream toBack = back.getOutputStream();
            toBack.write(out.toString().getBytes(StandardCharsets.ISO_8859_1));
            toBack.flush();
            Thread body = new Thread(() -> copy(in, toBack), "game-server-front-body");
            body.setDaemon(true);
            body.start();
            copy(back.getInputStream(), c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    /** The request line and headers, up to the blank line, which is not included. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int last4 = 0;
        int b;
        while ((b = in.read()) != -1) {
            bytes.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) break;
        }
        String head = bytes.toString(StandardCharsets.ISO_8859_1);
        return head.endsWith("\r\n\r\n") ? head.substring(0, head.length() - 4) : head;
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }
}
