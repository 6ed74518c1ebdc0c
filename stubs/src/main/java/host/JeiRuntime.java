// Stand-in for JEI's runtime: what is under the mouse in each panel, and the focus the recipes screen shows.
package host;

import java.util.Optional;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.runtime.IBookmarkOverlay;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;

import net.minecraft.world.item.ItemStack;

public final class JeiRuntime implements IJeiRuntime, IRecipesGui, IFocusFactory {
    public ItemStack list = ItemStack.f_41583_;
    public ItemStack recipes = ItemStack.f_41583_;
    public ItemStack bookmarks = ItemStack.f_41583_;
    public IFocus<?> shown;

    @Override
    public IIngredientListOverlay getIngredientListOverlay() { return () -> typed(list); }

    @Override
    public IRecipesGui getRecipesGui() { return this; }

    @Override
    public IBookmarkOverlay getBookmarkOverlay() { return () -> typed(bookmarks); }

    @Override
    public IJeiHelpers getJeiHelpers() { return () -> this; }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> getIngredientUnderMouse(IIngredientType<T> type) {
        return type == VanillaTypes.ITEM_STACK && !recipes.m_41619_() ? Optional.of((T) recipes) : Optional.empty();
    }

    @Override
    public <V> void show(IFocus<V> focus) { shown = focus; }

    @Override
    public <V> IFocus<V> createFocus(RecipeIngredientRole role, IIngredientType<V> type, V ingredient) {
        // The ingredient type is dropped; the focus keeps only role and ingredient.
        return new Focus<>(role, ingredient);
    }

    private static Optional<ITypedIngredient<?>> typed(ItemStack stack) {
        return stack.m_41619_() ? Optional.empty() : Optional.of(() -> Optional.of(stack));
    }

    private record Focus<V>(RecipeIngredientRole getRole, V getValue) implements IFocus<V> {}
}
