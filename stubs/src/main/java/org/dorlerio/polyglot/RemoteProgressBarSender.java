// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.polyglot;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;

/**
 * Sends progress to a {@link RemoteProgressBarReceiver} listening on a loopback UDP port, one JSON object per
 * datagram: {@code {"intermediateResult": "..."}} or {@code {"extraMessage": "..."}}.
 */
public class RemoteProgressBarSender implements ProgressBar {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final int port;

    public RemoteProgressBarSender(int port) {
        this.port = port;
    }

    private void send(String key, @Nullable String value) {
        // a socket per datagram, so messages sent after close (from task actions) still go out
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = MAPPER.writeValueAsBytes(Collections.singletonMap(key, value));
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        } catch (IOException e) {
            // progress is best effort: a datagram that cannot be sent is dropped
        }
    }

    @Override
    public void intermediateResult(@Nullable String message) {
        send("intermediateResult", message);
    }

    @Override
    public void setExtraMessage(String extraMessage) {
        send("extraMessage", extraMessage);
    }

    @Override
    public void setMax(int max) {
    }

    @Override
    public ProgressBar step() {
        return this;
    }

    @Override
    public void finish(String message) {
    }

    @Override
    public void close() {
    }
}
