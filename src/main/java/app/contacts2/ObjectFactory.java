/*
 * Dagger factory for PhoneNumberValidationFunction, which takes no dependencies: create hands back
 * one shared factory, while get and newInstance build a new function on every call.
 */
package app.contacts2;

public final class ObjectFactory implements dagger.internal.Factory<PhoneNumberValidationFunction> {
    private static final class SingletonHolder {
        /**
         * Built the first time SingletonHolder is used, under the JVM's class-initialization lock,
         * so concurrent first calls to create still see a single instance.
         */
        private static final ObjectFactory INSTANCE = new ObjectFactory();

        static ObjectFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ObjectFactory create() {
        return SingletonHolder.getInstance();
    }

    public static PhoneNumberValidationFunction newInstance() {
        return new PhoneNumberValidationFunction();
    }

    @Override
    public PhoneNumberValidationFunction get() {
        return newInstance();
    }
}
