/*
 * Response body of the sentence endpoint; result holds the returned string.
 */
package app.data.dataguin;

public class SentenceResponse {
    public String result;
}
