/*
 * Abstract int source with two shared instances, the second of which is built by RandomProvider.
 */
package app.random;

import platform.RandomProvider;

public abstract class RandomSourceBase
{
  public static final DefaultRandomSource DEFAULT_INSTANCE = new DefaultRandomSource();
  public static final RandomSourceBase SYSTEM_SOURCE = RandomProvider.INSTANCE.createSource();

  public abstract int nextValue();
}
