package unnamed;

/**
 * The descriptor of a primitive array: its element's serial name followed by "Array".
 */
public class ArrayTypeDescriptor extends TypeNameBase implements TypeDescriptor, ArrayElementDescriptor {
    public ArrayTypeDescriptor(ElementType elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public String getTypeName() {
        return elementDescriptor.getSerialName() + "Array";
    }
}
