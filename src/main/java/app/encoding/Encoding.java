/*
 * Immutable value object identified only by its name. The constructor rejects null, so equals and
 * hashCode can use the name without null checks, and two instances with the same name compare
 * equal and hash alike.
 */
package app.encoding;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Encoding)) {
            return false;
        }

        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result ^= 1000003;
        return result;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
