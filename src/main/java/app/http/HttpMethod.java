/*
 * Request verbs; BaseHttpClient passes the constant's name to setRequestMethod.
 */
package app.http;

public enum HttpMethod {

    GET,
    POST
}
