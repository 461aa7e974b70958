/*
 * Drives both login endpoints over HTTP with RestAssured. A good pair must answer true, and a
 * wrong, missing or blank input must answer 401 or 400.
 */
package eu.storware.cloudserver;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import org.junit.jupiter.api.Test;

@QuarkusTest
class AuthTest {

    /**
     * Posts a JSON body, asserts the status and returns the response for further body checks.
     */
    private static ValidatableResponse post(String path, String body, int status) {
        return given().contentType(ContentType.JSON).body(body)
                .when().post(path)
                .then().statusCode(status);
    }

    @Test
    void loginAcceptsAGoodPair() {
        post("/auth/login", "{\"username\":\"node\",\"password\":\"node\"}", 200).body("value", equalTo(true));
    }

    @Test
    void loginRefusesAWrongOrMissingPair() {
        post("/auth/login", "{\"username\":\"node\",\"password\":\"wrong\"}", 401);
        // A body without a password reaches IdentityCheck as null and still answers 401.
        post("/auth/login", "{\"username\":\"node\"}", 401);
    }

    @Test
    void nodeLoginAcceptsTheNodeUser() {
        post("/auth/node/login", "{\"name\":\"node\",\"password\":\"node\"}", 200).body("value", equalTo(true));
    }

    @Test
    void nodeLoginRefusesAWrongPairAndABlankName() {
        post("/auth/node/login", "{\"name\":\"node\",\"password\":\"wrong\"}", 401);
        // A blank name fails bean validation, so 400 comes back before any credential check.
        post("/auth/node/login", "{\"name\":\" \",\"password\":\"node\"}", 400);
    }
}
