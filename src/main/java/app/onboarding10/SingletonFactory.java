/*
 * Supplies a BooleanLatch from OnboardingModule.INSTANCE.createOnboardingNotificationLatch with no
 * dependencies, so a single field-less factory instance is shared through a nested holder.
 */
package app.onboarding10;

import onboarding.notification.BooleanLatch;

public final class SingletonFactory implements dagger.internal.Factory<BooleanLatch> {
   public static SingletonFactory create() {
      return SingletonHolder.getInstance();
   }

   public static BooleanLatch provideInstance() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createOnboardingNotificationLatch());
   }

   @Override
   public BooleanLatch get() {
      return provideInstance();
   }

   /**
    * The JVM runs this holder's static initializer once, on first use by getInstance, so
    * concurrent callers all get the same instance without explicit locking.
    */
   private static final class SingletonHolder {
      private static final SingletonFactory instance = new SingletonFactory();

      static SingletonFactory getInstance() {
         return instance;
      }
   }
}
