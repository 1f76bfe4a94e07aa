package app.data.dataguin;

/**
 * One custom ad: a book with its name, image, price key, id and price. paymentCode is the price
 * key and bookKey the id.
 */
public final class AdModel {
    public String name;
    public String imageUrl;
    public String paymentCode;
    public String bookKey;
    public double price;

    public AdModel(String name, String imageUrl, String paymentCode, String bookKey, double price) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.paymentCode = paymentCode;
        this.bookKey = bookKey;
        this.price = price;
    }
}
