package timezone;

/**
 * Builds a TimeZoneComponent from the given TimeZoneEditableComponent.
 */
public final class DaggerTimeZoneComponent {
    private DaggerTimeZoneComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TimeZoneEditableComponent dependencies;

        private Builder() {
        }

        public Builder setDependencies(TimeZoneEditableComponent dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public TimeZoneComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, TimeZoneEditableComponent.class);
            return new TimeZoneComponentImpl(dependencies);
        }
    }

    private static final class TimeZoneComponentImpl implements TimeZoneComponent {
        private final TimeZoneEditableComponent dependencies;

        private TimeZoneComponentImpl(TimeZoneEditableComponent dependencies) {
            this.dependencies = dependencies;
        }
    }
}
