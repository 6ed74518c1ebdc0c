// Stand-in for JEI's ingredient list panel.
package mezz.jei.api.runtime;

import java.util.Optional;

import mezz.jei.api.ingredients.ITypedIngredient;

public interface IIngredientListOverlay {
    Optional<ITypedIngredient<?>> getIngredientUnderMouse();
}
