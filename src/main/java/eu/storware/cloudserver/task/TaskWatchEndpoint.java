/*
 * Pushes the all-finished state to websocket watchers. A session is added when it opens and
 * removed when it closes, and publish sends one freshly read state to every session. The state is
 * read from TaskRepository each time it is sent, never cached.
 */
package eu.storware.cloudserver.task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.ServerEndpoint;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tells every open session whether all tasks are finished, as {"value":…}: when it opens and after
 * each change to the tasks.
 */
@ServerEndpoint("/tasks/watch")
@ApplicationScoped
public class TaskWatchEndpoint {

    /**
     * A concurrent set, because open, close and publish can run on different threads while publish
     * iterates over it.
     */
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();

    @Inject
    TaskRepository tasks;

    @OnOpen
    public void onOpen(Session session) {
        sessions.add(session);
        send(session, state());
    }

    @OnClose
    public void onClose(Session session) {
        sessions.remove(session);
    }

    /**
     * Sends the current state to every open session.
     */
    public void publish() {
        // Read once, so every session gets the same text from a single count.
        String state = state();
        for (Session session : sessions) {
            send(session, state);
        }
    }

    private String state() {
        return "{\"value\":" + tasks.allFinished() + "}";
    }

    private static void send(Session session, String state) {
        session.getAsyncRemote().sendText(state);
    }
}
