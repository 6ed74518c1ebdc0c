// Stand-in for JEI's IJeiRuntime: its panels and helpers.
package mezz.jei.api.runtime;

import mezz.jei.api.helpers.IJeiHelpers;

public interface IJeiRuntime {
    IIngredientListOverlay getIngredientListOverlay();

    IRecipesGui getRecipesGui();

    IBookmarkOverlay getBookmarkOverlay();

    IJeiHelpers getJeiHelpers();
}
