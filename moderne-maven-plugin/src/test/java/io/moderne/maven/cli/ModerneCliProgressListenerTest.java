/*
 * Points ModerneCliProgressListener at a local UDP socket and feeds it one project-started event
 * and one parsed file. The test then checks the JSON datagram sent for each and that both calls
 * reached the chained execution listener and parse listener, in that order.
 */
package io.moderne.maven.cli;

import org.apache.maven.execution.AbstractExecutionListener;
import org.apache.maven.execution.ExecutionEvent;
import org.apache.maven.plugin.logging.SystemStreamLog;
import org.apache.maven.project.MavenProject;
import org.dorlerio.Parser;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;
import org.dorlerio.text.PlainText;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

class ModerneCliProgressListenerTest {
    @Test
    void reportsEventsAndHandsThemToTheChainedListeners() throws Exception {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            // The five-second timeout makes a missing datagram fail receive instead of hanging the
            // test.
            socket.setSoTimeout(5000);
            // Records forwarded calls in order. The final check relies on both forwards happening
            // on this thread.
            List<String> chained = new ArrayList<>();
            ModerneCliProgressListener listener = new ModerneCliProgressListener(socket.getLocalPort(), new SystemStreamLog(),
                    new AbstractExecutionListener() {
                        @Override
                        public void projectStarted(ExecutionEvent event) {
                            chained.add("projectStarted " + event.getProject().getName());
                        }
                    }, (input, sourceFile) -> chained.add("parsed " + sourceFile.getSourcePath()));
            MavenProject project = new MavenProject();
            project.setName("app");
            // ExecutionEvent is an interface, so a dynamic proxy implements it. It answers getType
            // with ProjectStarted and getProject with the "app" project, and returns null from
            // every other method.
            listener.projectStarted((ExecutionEvent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ExecutionEvent.class},
                    (proxy, method, args) -> switch (method.getName()) {
                        case "getType" -> ExecutionEvent.Type.ProjectStarted;
                        case "getProject" -> project;
                        default -> null;
                    }));
            // A plain text file at a.txt with content "a".
            listener.parsed(new Parser.Input(Paths.get("a.txt")), new PlainText(Tree.randomId(), Paths.get("a.txt"), Markers.EMPTY,
                    "UTF-8", false, null, null, "a", null));

            // Exactly two datagrams are expected, in call order. The project name appears under
            // properties.project and the source path under properties.source.
            assertThat(List.of(receive(socket), receive(socket))).satisfiesExactly(
                    e -> assertThat(e).contains("\"event-type\":\"ProjectStarted\"", "\"properties\":{\"project\":\"app\"}"),
                    e -> assertThat(e).contains("\"event-type\":\"ParserSource\"", "\"properties\":{\"source\":\"a.txt\"}"));
            assertThat(chained).containsExactly("projectStarted app", "parsed a.txt");
        }
    }

    /**
     * Reads one datagram of up to 4096 bytes and decodes only the bytes received as UTF-8.
     */
    private static String receive(DatagramSocket socket) throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
        socket.receive(packet);
        return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
    }
}
