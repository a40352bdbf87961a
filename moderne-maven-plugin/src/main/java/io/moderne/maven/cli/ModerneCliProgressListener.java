/*
 * Turns Maven build lifecycle callbacks, a list of project names and per-file parse notifications
 * into small JSON objects and sends each one as a single UDP datagram to a port on localhost,
 * where a separately running CLI can show progress. Every event has the same outer shape: a "tool"
 * of "maven", an "event-type", a random "id" and a "properties" map. One socket is opened in the
 * constructor and shared by all callbacks until the session ends, when it is closed and sending
 * stops. Each listener callback first sends its own event and then hands the call to the wrapped
 * listener of the matching kind, if one was given. Failures to open the socket or to send are
 * reported but never thrown to the build.
 */
package io.moderne.maven.cli;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.maven.execution.ExecutionEvent;
import org.apache.maven.execution.ExecutionListener;
import org.apache.maven.plugin.logging.Log;
import org.dorlerio.Parser;
import org.dorlerio.SourceFile;
import org.dorlerio.tree.ParsingEventListener;

/**
 * Reports Maven lifecycle and DorleRio parsing events to a local CLI as JSON over UDP, then
 * forwards each callback to the wrapped listener, if there is one.
 */
public class ModerneCliProgressListener implements ExecutionListener, ParsingEventListener {

    /**
     * One of these two may be null, depending on which constructor was used, so every callback
     * checks before delegating.
     */
    private final ExecutionListener chainedExecutionListener;
    private final ParsingEventListener chainedParsingListener;
    private final int port;
    /**
     * Not final because sessionEnded closes and clears it; a null socket, from that or from a
     * failed setup, turns sending off through isEnabled.
     */
    private DatagramSocket socket;
    private InetAddress address;
    private final ObjectMapper mapper;
    private final Log log;

    /**
     * Used when only a parsing listener is wrapped; lifecycle callbacks still send events but have
     * nothing to forward to.
     */
    public ModerneCliProgressListener(int cliPort, Log log, ParsingEventListener originalListener) {
        this(cliPort, log, null, originalListener);
    }

    public ModerneCliProgressListener(int cliPort, Log log, ExecutionListener originalListener) {
        this(cliPort, log, originalListener, null);
    }

    public ModerneCliProgressListener(int cliPort, Log log, ExecutionListener executionListener, ParsingEventListener parsingListener) {
        this.log = log;
        this.chainedExecutionListener = executionListener;
        this.chainedParsingListener = parsingListener;
        this.port = cliPort;
        // If either step fails, the error goes to stderr and the failed field stays null. The
        // listener is still built and simply sends nothing. If the socket opens but the address
        // lookup fails, the socket stays open while isEnabled reports false.
        try {
            this.socket = new DatagramSocket();
            this.address = InetAddress.getByName("localhost");
        } catch (SocketException | UnknownHostException e) {
            System.err.println("It is not possible connect to localhost:" + port);
            e.printStackTrace();
        }

        // Created outside the try block, so the mapper is set even when socket setup failed.
        this.mapper = new ObjectMapper();
    }

    /**
     * Both fields must be set; the socket alone is not enough, because address lookup can fail
     * after the socket was created.
     */
    private boolean isEnabled() {
        return this.socket != null && this.address != null;
    }

    // Sends the event as JSON in a UDP datagram to the CLI on localhost
    private void track(Object event) {
        // When disabled, the event is dropped without any log line.
        if (isEnabled()) {
            try {
                String msg = mapper.writeValueAsString(event);
                log.debug("Writting message:" + msg);
                byte[] buf = msg.getBytes();
                DatagramPacket packet
                        = new DatagramPacket(buf, buf.length, this.address, port);
                // A UDP send gives no delivery confirmation, so an event sent while no CLI is
                // listening is simply lost.
                this.socket.send(packet);
            } catch (Exception e) {
                log.warn("It is not possible send message to localhost:" + port, e);
            }
        }
    }

    /**
     * Properties get only the keys whose source object is non-null. For example, a session event
     * has no mojo execution, so its properties hold at most "project", while a MojoStarted event
     * also carries goal, phase and coordinates.
     */
    private Map<String, Object> mapEvent(ExecutionEvent e) {
        Map<String, Object> properties = new HashMap<>();
        if (e.getProject() != null) {
            properties.put("project", e.getProject().getName());
        }
        if (e.getMojoExecution() != null) {
            properties.put("goal", e.getMojoExecution().getGoal());
            // This "id" is the Maven execution id inside properties. It is separate from the
            // top-level random "id" added below.
            properties.put("id", e.getMojoExecution().getExecutionId());
            properties.put("phase", e.getMojoExecution().getLifecyclePhase());
            properties.put("source", e.getMojoExecution().getSource().name());
            properties.put("group", e.getMojoExecution().getGroupId());
            properties.put("artifact", e.getMojoExecution().getArtifactId());
            properties.put("version", e.getMojoExecution().getVersion());
        }

        Map<String, Object> event = new HashMap<>();
        event.put("tool", "maven");
        event.put("event-type", e.getType().name());
        // A fresh UUID per event means that the started and succeeded events of the same mojo
        // still carry different ids.
        event.put("id", java.util.UUID.randomUUID());
        event.put("properties", properties);
        return event;
    }

    @Override
    public void projectDiscoveryStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.projectDiscoveryStarted(executionEvent);
        }
    }

    @Override
    public void sessionStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.sessionStarted(executionEvent);
        }
    }

    @Override
    public void sessionEnded(ExecutionEvent executionEvent) {
        // The event is sent before the socket is closed, so the session-ended message itself still
        // reaches the CLI. Clearing the field afterwards stops any later callback from sending and
        // prevents a second close.
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.sessionEnded(executionEvent);
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    @Override
    public void projectSkipped(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.projectSkipped(executionEvent);
        }
    }

    @Override
    public void projectStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.projectStarted(executionEvent);
        }
    }

    @Override
    public void projectSucceeded(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.projectSucceeded(executionEvent);
        }
    }

    @Override
    public void projectFailed(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.projectFailed(executionEvent);
        }
    }

    @Override
    public void mojoSkipped(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.mojoSkipped(executionEvent);
        }
    }

    @Override
    public void mojoStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.mojoStarted(executionEvent);
        }
    }

    @Override
    public void mojoSucceeded(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.mojoSucceeded(executionEvent);
        }
    }

    @Override
    public void mojoFailed(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.mojoFailed(executionEvent);
        }
    }

    @Override
    public void forkStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkStarted(executionEvent);
        }
    }

    @Override
    public void forkSucceeded(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkSucceeded(executionEvent);
        }
    }

    @Override
    public void forkFailed(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkFailed(executionEvent);
        }
    }

    @Override
    public void forkedProjectStarted(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkedProjectStarted(executionEvent);
        }
    }

    @Override
    public void forkedProjectSucceeded(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkedProjectSucceeded(executionEvent);
        }
    }

    @Override
    public void forkedProjectFailed(ExecutionEvent executionEvent) {
        track(mapEvent(executionEvent));
        if (chainedExecutionListener != null) {
            chainedExecutionListener.forkedProjectFailed(executionEvent);
        }
    }

    /**
     * Not part of either listener interface, so the caller must invoke it directly, and nothing is
     * forwarded. A call with ["a", "b"] sends an event of type "ProjectList" whose properties are
     * {"projects": ["a", "b"]}.
     */
    public void projectList(List<String> projects) {

        Map<String, Object> properties = new HashMap<>();
        properties.put("projects", projects);

        Map<String, Object> event = new HashMap<>();
        event.put("tool", "maven");
        event.put("event-type", "ProjectList");
        event.put("id", java.util.UUID.randomUUID());
        event.put("properties", properties);

        track(event);
    }

    @Override
    public void parsed(Parser.Input input, SourceFile sourceFile) {
        // The only property is the parsed file's path as text, under the key "source".
        Map<String, String> properties = new HashMap<>();
        properties.put("source", sourceFile.getSourcePath().toString());

        Map<String, Object> event = new HashMap<>();
        event.put("tool", "maven");
        event.put("event-type", "ParserSource");
        event.put("id", java.util.UUID.randomUUID());
        event.put("properties", properties);

        track(event);

        // The wrapped parsing listener is called only after the event has been sent, and it is
        // skipped when this instance was built with the lifecycle-only constructor.
        if (chainedParsingListener != null) {
            chainedParsingListener.parsed(input, sourceFile);
        }
    }
}
