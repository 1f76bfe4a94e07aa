/*
 * Request body for the sentence endpoint, with dest and text fields.
 */
package app.data.dataguin;

public class SentenceRequest {
    public String dest;
    public String text;
}
