package billing;

/** The outcome of a billing call: a response code (0 = OK) and a debug message. */
public final class BillingResult {
    /** Response code: -3 service timeout, -2 feature not supported, -1 service disconnected, 0 OK,
     *  1 user canceled, 2 service unavailable, 3 billing unavailable, 4 item unavailable,
     *  5 developer error, 6 error, 7 item already owned, 8 item not owned. */
    public int responseCode;
    /** Debug message. */
    public String debugMessage = "";
}
