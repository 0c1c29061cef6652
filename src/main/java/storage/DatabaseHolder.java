package storage;

/**
 * The first commit's name for the base of the app's holders (app.util.ValueHolder extends it;
 * app.database.ProviderRegistry is one): the held value, read as realm.
 */
public class DatabaseHolder {
    public Object realm;
}
