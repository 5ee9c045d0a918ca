// Stand-in for the Firebase encoders API as json/ calls it: a field's name.
package encoders;

public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
