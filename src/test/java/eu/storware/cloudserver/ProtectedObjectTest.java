/*
 * Registers protected objects over HTTP, dumps their stored paths to a file through the purge
 * endpoint, and checks both the file and the stored_path table, read directly through the objects
 * datasource. It also checks that invalid bodies answer 400 and that a dump without credentials
 * answers 401.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.DataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import jakarta.inject.Inject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ProtectedObjectTest {

    /**
     * Both guids are 36 characters long, the exact length that NameAndGuid requires.
     */
    private static final String FIRST = "11111111-1111-1111-1111-111111111111";
    private static final String SECOND = "22222222-2222-2222-2222-222222222222";

    @Inject
    @DataSource("objects")
    AgroalDataSource objects;

    private static void register(String body, int status) {
        given().contentType(ContentType.JSON).body(body)
                .when().post("/protected-objects")
                .then().statusCode(status);
    }

    /**
     * Builds the JSON by joining strings, so names and paths must not need JSON escaping.
     */
    private static String request(String name, String guid, String paths) {
        return "{\"protectedObject\":{\"name\":\"" + name + "\",\"guid\":\"" + guid + "\"},\"paths\":" + paths + "}";
    }

    @Test
    void dumpWritesEveryStoredPathSorted() throws Exception {
        register(request("first", FIRST, "[\"/data/b\",\"/data/shared\"]"), 204);
        // Both objects register /data/shared, so the path must end up owned by the second one.
        register(request("second", SECOND, "[\"/data/shared\",\"/data/a\"]"), 204);
        Path file = Path.of("target", "stored-paths.txt");
        given().auth().preemptive().basic("node", "node")
                .contentType(ContentType.JSON).body("{\"file\":\"" + file + "\"}")
                .when().post("/purge/stored-paths/dump")
                .then().statusCode(204);
        // The file has three lines, not four, because the shared path is a single row. The lines
        // are sorted whatever the order of registration.
        assertEquals(List.of("/data/a", "/data/b", "/data/shared"), Files.readAllLines(file));
        try (Connection connection = objects.getConnection();
                PreparedStatement statement = connection.prepareStatement(
                        "SELECT protected_object_guid FROM stored_path WHERE path = ?")) {
            statement.setString(1, "/data/shared");
            try (ResultSet owner = statement.executeQuery()) {
                owner.next();
                // The later registration moved the shared path to SECOND.
                assertEquals(SECOND, owner.getString(1));
            }
        }
    }

    @Test
    void invalidRequestsAreRefused() {
        // Each body breaks one rule: no protectedObject, a blank name, a guid that is not 36
        // characters, and an empty path list. The last call is a dump that names no file.
        register("{\"paths\":[\"/data/a\"]}", 400);
        register(request(" ", FIRST, "[\"/data/a\"]"), 400);
        register(request("first", "short", "[\"/data/a\"]"), 400);
        register(request("first", FIRST, "[]"), 400);
        given().auth().preemptive().basic("node", "node").contentType(ContentType.JSON).body("{}")
                .when().post("/purge/stored-paths/dump").then().statusCode(400);
    }

    @Test
    void dumpNeedsCredentials() {
        // Without credentials the role check answers 401 before anything is written.
        given().contentType(ContentType.JSON).body("{\"file\":\"target/never.txt\"}")
                .when().post("/purge/stored-paths/dump").then().statusCode(401);
    }
}
