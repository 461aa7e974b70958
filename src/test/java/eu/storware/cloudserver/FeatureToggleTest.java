/*
 * Exercises the feature-toggle endpoints as the test node user. It updates several toggles, checks
 * their order and values in the list, and checks that calls without credentials get 401.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
class FeatureToggleTest {

    private static void update(String name, boolean enabled) {
        given().auth().preemptive().basic("node", "node")
                .contentType(ContentType.JSON).body("{\"enabled\":" + enabled + "}")
                .when().put("/feature-toggles/" + name)
                .then().statusCode(200).body("name", equalTo(name), "enabled", equalTo(enabled));
    }

    @Test
    void updatedTogglesAreListedByName() {
        update("toggle-b", true);
        update("toggle-a", true);
        // Overwrites toggle-b, so the list must show it once, with false.
        update("toggle-b", false);
        given().auth().preemptive().basic("node", "node")
                .when().get("/feature-toggles")
                .then().statusCode(200)
                .body("findAll { it.name.startsWith('toggle-') }.name", contains("toggle-a", "toggle-b"))
                .body("findAll { it.name.startsWith('toggle-') }.enabled", contains(true, false));
    }

    @Test
    void togglesNeedCredentials() {
        // No auth header is sent, so the role check answers 401.
        given().when().get("/feature-toggles").then().statusCode(401);
        given().contentType(ContentType.JSON).body("{\"enabled\":true}")
                .when().put("/feature-toggles/toggle-a").then().statusCode(401);
    }
}
