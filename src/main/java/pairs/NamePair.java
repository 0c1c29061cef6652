/*
 * Pairs a key with a display label. Equality and hash code use only the key, so pairs with equal
 * keys and different labels are equal, and a null key makes hashCode throw.
 */
package pairs;

public class NamePair  {
    public final String key;

    public final String label;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NamePair)) {
            return false;
        }

        NamePair namePair = (NamePair) obj;
        return this.key.equals(namePair.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * The label defaults to the key.
     */
    public NamePair(String key) {
        this.key = key;
        this.label = key;
    }

   public  NamePair(String key, String label){
        this.key = key;
        this.label = label;
   }
}
