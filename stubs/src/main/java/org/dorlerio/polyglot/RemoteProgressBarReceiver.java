// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.polyglot;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Listens on a loopback UDP port for the progress of a child build and forwards it to the wrapped bar.
 * Each datagram is one JSON object: {@code {"intermediateResult": "..."}} or {@code {"extraMessage": "..."}}
 * (a remote {@link ProgressBar}), or a Maven event {@code {"tool": "maven", "event-type": "...", "id": "...",
 * "properties": {...}}}, shown as the extra message.
 */
public class RemoteProgressBarReceiver implements ProgressBar {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final ProgressBar delegate;
    private final DatagramSocket socket;
    private final Thread listener;

    public RemoteProgressBarReceiver(ProgressBar delegate) {
        this.delegate = delegate;
        try {
            this.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        } catch (SocketException e) {
            throw new UncheckedIOException(e);
        }
        this.listener = new Thread(this::receive, "remote-progress-bar");
        listener.setDaemon(true);
        listener.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void receive() {
        byte[] buf = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(packet);
                forward(MAPPER.readTree(buf, 0, packet.getLength()));
            } catch (IOException e) {
                // a closed socket ends the loop; an unreadable datagram is dropped
            }
        }
    }

    private void forward(JsonNode message) {
        if (message.hasNonNull("intermediateResult")) {
            delegate.intermediateResult(message.get("intermediateResult").asText());
        } else if (message.hasNonNull("extraMessage")) {
            delegate.setExtraMessage(message.get("extraMessage").asText());
        } else if (message.has("event-type")) {
            JsonNode p = message.path("properties");
            String what = p.has("source") ? p.get("source").asText() : (p.path("project").asText() + " " + p.path("goal").asText()).trim();
            delegate.setExtraMessage(message.get("event-type").asText() + (what.isEmpty() ? "" : " " + what));
        }
    }

    @Override
    public void intermediateResult(@Nullable String message) {
        delegate.intermediateResult(message);
    }

    @Override
    public void setExtraMessage(String extraMessage) {
        delegate.setExtraMessage(extraMessage);
    }

    @Override
    public void setMax(int max) {
        delegate.setMax(max);
    }

    @Override
    public ProgressBar step() {
        delegate.step();
        return this;
    }

    @Override
    public void finish(String message) {
        delegate.finish(message);
    }

    @Override
    public void close() {
        socket.close();
        try {
            listener.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
