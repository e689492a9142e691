/*
 * Turns a byte array into the given Type with ProtobufCodec, after registering the resolver with
 * AnnotationRegistry. A Void type returns null. A DeserializeException is rethrown as it is, and
 * any other throwable is logged and wrapped in a DeserializeException with code 10.
 */
package unnamed;

import java.lang.reflect.Type;

public class PbDeserializer extends Deserializer {
    public ResourceEntry resolver;

    @Override
    public Object deserialize() {
        try {
            AnnotationRegistry.register(this.resolver);
            // type and data come from the base class and are cast here. A value of the wrong class
            // throws ClassCastException, which ends up wrapped with code 10.
            Type type = (Type) this.type;
            if (type == Void.TYPE) {
                return null;
            }
            return new ProtobufCodec().deserialize(type, (byte[]) this.data);
        } catch (Throwable th) {
            if (th instanceof DeserializeException) {
                throw (DeserializeException) th;
            }
            StringUtils2.logThrowable(th);
            Logger.error("PBDeserializer");
            throw new DeserializeException(10, th);
        }
    }

    public PbDeserializer(Type type, byte[] bArr) {
        super(type, bArr);
    }
}
