/*
 * Builds the app's dependency graph. The builder collects a required context module and an
 * optional API interceptor, and build() wires a ContextFactory into an ApiInterfaceFactory;
 * getApiInterface then serves the API interface through that chain.
 */
package lorvilia.opencart.mobikul.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import lorvilia.opencart.mobikul.networkManager.ApiInteface;

public final class DaggerAppComponent implements AppComponent {
    private ContextFactory contextFactory;

    private Provider<ApiInteface> apiInterfaceProvider;

    private DaggerAppComponent(Builder builder) {
       initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ApiInteface getApiInterface() {
        return this.apiInterfaceProvider.get();
    }

    private void initialize(Builder builder) {
        this.contextFactory = ContextFactory.create(builder.contextModule);
        // DoubleCheck caches the first result, so the context is read and createApiInterface runs
        // once per component, and later calls return the same instance.
        this.apiInterfaceProvider = DoubleCheck.provider(ApiInterfaceFactory.create(builder.apiInterceptor, this.contextFactory));
    }

    public static final class Builder {
        private ApiContextInterceptor contextModule;
        private ApiInterceptor apiInterceptor;

        private Builder() {}

        public AppComponent build() {
            // The context module has no default, so build() fails unless setContextModule was
            // called first.
            if(this.contextModule == null) {
                throw new IllegalStateException(ApiContextInterceptor.class.getCanonicalName() + " must be set");
            } else {
                if(this.apiInterceptor == null) {
                    // An unset interceptor falls back to a new default instance.
                    this.apiInterceptor = new ApiInterceptor();
                }

                return new DaggerAppComponent(this);
            }
        }

        public Builder setNetworkModule(ApiInterceptor apiInterceptor) {
            // A null argument is rejected right away with a NullPointerException.
            Preconditions.checkNotNull(apiInterceptor);
            this.apiInterceptor = apiInterceptor;
            return this;
        }

        public Builder setContextModule(ApiContextInterceptor contextModule) {
            Preconditions.checkNotNull(contextModule);
            this.contextModule = contextModule;
            return this;
        }


    }
}
