package billing;

/** What to acknowledge: the purchase token. */
public final class AcknowledgePurchaseParams {
    /** Purchase token. */
    public String purchaseToken;
}
