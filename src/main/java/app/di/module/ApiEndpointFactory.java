package app.di.module;

public final class ApiEndpointFactory implements k70.c_2<String> {
  @Override
  public String get() {
    return provideApiEndpoint();
  }

  public static ApiEndpointFactory create() {
    return ApiEndpointFactory.SingletonHolder.INSTANCE;
  }

  /**
   * The String returned here comes from InviteModule.provideAppName and needs no inputs.
   */
  public static String provideApiEndpoint() {
    return k70.f_2.e(
        InviteModule.INSTANCE.provideAppName());
  }

  private static final class SingletonHolder {
    private static final ApiEndpointFactory INSTANCE = new ApiEndpointFactory();
  }
}
