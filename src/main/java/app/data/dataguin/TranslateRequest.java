/*
 * Request body sent by GetHoroscope to the translate endpoint, carrying two texts plus src and
 * dest.
 */
package app.data.dataguin;

public class TranslateRequest {
    public String text1;
    public String text2;
    public String src;
    public String dest;
}
