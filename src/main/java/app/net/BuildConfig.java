package app.net;

/**
 * Build settings of the network layer. DEV_URL is the backend's host:port, and every server address
 * in the app takes its host and port from it: set it with the system property vcs.server.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;

  public static final String HTTPS = "http";

  public static final String DEV_URL = System.getProperty("vcs.server", "127.0.0.1:8080");
}
