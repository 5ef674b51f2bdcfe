// Replacement for ZBLibrary's Entry (zuo.biao.library.model): a key/value pair with an id.
package zuo.biao.library.model;

public class Entry<K, V> {
    private long id;
    private K key;
    private V value;

    public Entry() {
    }

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
