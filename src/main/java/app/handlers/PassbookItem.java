package app.handlers;

/**
 * The bet behind one passbook row, shown when the row is expanded. Only rows with hasDetails
 * carry the other fields.
 */
public final class PassbookItem {
    /**
     * When false the row has nothing to expand, and the unset fields stay null.
     */
    public boolean hasDetails;
    public String type;
    public String game;
    public String market;
    public String played;
    public String win;
    public String bid;
    public String status;
    public String number;
}
