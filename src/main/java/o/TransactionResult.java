package o;

/** The result of a keystore transaction (SessionDataSource). */
public class TransactionResult {
}
