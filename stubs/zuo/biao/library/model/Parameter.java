// Replacement for ZBLibrary's Parameter (zuo.biao.library.model): one named value of an HTTP request.
package zuo.biao.library.model;

public class Parameter {
    public final String key;
    public final Object value;

    public Parameter(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
