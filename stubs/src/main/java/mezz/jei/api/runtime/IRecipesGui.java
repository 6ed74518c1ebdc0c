// Stand-in for JEI's recipes screen.
package mezz.jei.api.runtime;

import java.util.Optional;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocus;

public interface IRecipesGui {
    <T> Optional<T> getIngredientUnderMouse(IIngredientType<T> ingredientType);

    <V> void show(IFocus<V> focus);
}
