package com.github.talrenex.githubcontributionsview;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static transient volatile IncrementalChange $change;
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.github.talrenex.githubcontributionsview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public BuildConfig() {
    initInstant();
  }

  BuildConfig(Object[] initArgs, InstantReloadException reloadException) {
    initFromArgs(initArgs, reloadException);
  }

  // Dispatches superclass calls for Instant Run patches, keyed by the method signature's hash.
  public static Object access$super(BuildConfig config, String methodName, Object... args) {
    try {
      Object result;
      switch (methodName.hashCode()) {
        case -2128160755:
          result = config.superToString();
          break;
        case -1600833221:
          config.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
          result = null;
          break;
        case -1554832987:
          config.superFinalize();
          result = null;
          break;
        case -1166127280:
          config.superNotify();
          result = null;
          break;
        case -1021472056:
          config.superWait(((Number) args[0]).longValue());
          result = null;
          break;
        case -712101345:
          config.superNotifyAll();
          result = null;
          break;
        case 201261558:
          result = config.superGetClass();
          break;
        case 244142972:
          config.superWait();
          result = null;
          break;
        case 1403628309: {
          int hashCode = config.superHashCode();
          result = Integer.valueOf(hashCode);
          break;
        }
        case 1814730534: {
          boolean equals = config.superEquals(args[0]);
          result = Boolean.valueOf(equals);
          break;
        }
        case 2025021518:
          result = config.superClone();
          break;
        default:
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/BuildConfig"));
      }
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private void initInstant() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] args = new Object[1];
      args[0] = args;
      initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/github/talrenex/githubcontributionsview/BuildConfig;)V", new Object[]{this});
    }
  }

  private void initFromArgs(Object[] initArgs, InstantReloadException reloadException) {
    String methodName = (String) initArgs[0];
    switch (methodName.hashCode()) {
      case -2089716793: initInstant(); break;
      case -1968665286: break;
      default:
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/github/talrenex/githubcontributionsview/BuildConfig"));
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private String superToString() {
    return super.toString();
  }

  private void superWait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  private void superFinalize() throws Throwable {
    super.finalize();
  }

  private void superNotify() {
    super.notify();
  }

  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }

  private void superNotifyAll() {
    super.notifyAll();
  }

  private Class superGetClass() {
    return super.getClass();
  }

  private void superWait() throws InterruptedException {
    super.wait();
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private boolean superEquals(Object other) {
    return super.equals(other);
  }

  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
}
