/*
 * Response body of the translate endpoint, holding the ques, ans and fake strings.
 */
package app.data.dataguin;

public class TranslateResponse {
    public String ques;
    public String ans;
    public String fake;
}
