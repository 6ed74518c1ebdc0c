// Stand-in for JEI's bookmarks panel.
package mezz.jei.api.runtime;

import java.util.Optional;

import mezz.jei.api.ingredients.ITypedIngredient;

public interface IBookmarkOverlay {
    Optional<ITypedIngredient<?>> getIngredientUnderMouse();
}
