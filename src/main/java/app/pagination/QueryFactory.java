package app.pagination;

import io.realm.RealmQuery;

import java.util.List;

/**
 * An Interface for making Realm queries specific to a listable data type.
 */
public interface QueryFactory {

    /**
     * Query the data source for the items of all given group keys.
     *
     * @param items a list containing the group keys.
     * @return a query matching the items of the given keys.
     */
    RealmQuery queryByList(List items);

    /**
     * Query the data source for the items of one group key.
     *
     * @param id the group key used to query the data source.
     * @return a query matching the items of the given key.
     */
    RealmQuery queryByKey(Object id);
}
