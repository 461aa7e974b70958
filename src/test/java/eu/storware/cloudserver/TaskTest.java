/*
 * Drives the task endpoints and the watch websocket end to end. Tasks are created and deleted over
 * HTTP and the all-finished flag is checked. A websocket client queues every message it receives,
 * so the test can wait for each push in order.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasLength;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;
import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

@QuarkusTest
class TaskTest {

    /**
     * Static because the websocket container creates the Watcher instances itself; the queue is
     * the only link between those instances and the test.
     */
    private static final BlockingQueue<String> MESSAGES = new LinkedBlockingQueue<>();

    @TestHTTPResource("/tasks/watch")
    URI watchUri;

    @ClientEndpoint
    public static class Watcher {

        @OnMessage
        public void onMessage(String message) {
            MESSAGES.add(message);
        }
    }

    private static RequestSpecification asNode() {
        return given().auth().preemptive().basic("node", "node").contentType(ContentType.JSON);
    }

    /**
     * Returns the new guid after checking that it is 36 characters long.
     */
    private static String create(String name) {
        return asNode().body("{\"name\":\"" + name + "\"}")
                .when().post("/tasks")
                .then().statusCode(200).body("name", equalTo(name), "guid", hasLength(36))
                .extract().path("guid");
    }

    private static void delete(List<String> guids) {
        asNode().body(guids).when().delete("/tasks").then().statusCode(204);
    }

    private static void assertAllFinished(boolean finished) {
        asNode().when().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(finished));
    }

    @Test
    void allFinishedOnceEveryTaskIsDeleted() {
        String first = create("backup");
        String second = create("restore");
        assertAllFinished(false);
        // Includes a guid that does not exist, to show that delete passes over it.
        delete(List.of(first, second, "unknown"));
        assertAllFinished(true);
    }

    @Test
    void watcherSeesTheStateOnOpenAndAfterEachChange() throws Exception {
        // Cleared first so that messages left by an earlier watcher are not read as this test's.
        MESSAGES.clear();
        try (Session session = ContainerProvider.getWebSocketContainer().connectToServer(Watcher.class, watchUri)) {
            // The first message is the state sent on open. It reads true only when no task is left
            // registered by other tests.
            assertEquals("{\"value\":true}", MESSAGES.poll(10, TimeUnit.SECONDS));
            String guid = create("watched");
            // poll waits up to ten seconds and returns null on timeout, which then fails the
            // equality.
            assertEquals("{\"value\":false}", MESSAGES.poll(10, TimeUnit.SECONDS));
            delete(List.of(guid));
            assertEquals("{\"value\":true}", MESSAGES.poll(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void tasksNeedCredentials() {
        // All three endpoints need the NODE role, so bare requests answer 401.
        given().contentType(ContentType.JSON).body("{\"name\":\"x\"}").when().post("/tasks").then().statusCode(401);
        given().contentType(ContentType.JSON).body("[]").when().delete("/tasks").then().statusCode(401);
        given().when().get("/tasks/all-finished").then().statusCode(401);
    }

    @Test
    void aTaskNeedsAName() {
        // A body without a name reaches the controller's own check, which answers 400.
        asNode().body("{}").when().post("/tasks").then().statusCode(400);
    }
}
