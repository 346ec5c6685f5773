/*
 * A Modifier named protected_static, paired with the shared FallbackModifier as its opposite.
 */
package app.modifier;

import modifiers.FallbackModifier;
import modifiers.Modifier;

public final class ProtectedStaticModifier extends Modifier
{
  public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

  public ProtectedStaticModifier(String name, boolean flag)
  {
    super(name, flag);
  }

  @Override
  public final Modifier getOpposite()
  {
    return FallbackModifier.INSTANCE;
  }

  @Override
  public final String getModifierText()
  {
    // Only protected is live text here; static sits inside a block comment.
    return "protected/*protected static*/";
  }
}
