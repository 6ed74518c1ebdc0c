/*
 * Holds the JEI runtime in a static field and uses it to read the hovered ingredient and to open
 * recipe views. The field is null until ItemChatJeiPlugin supplies a runtime and is nulled again
 * when JEI withdraws it, so every method checks it first.
 */
package com.example.itemchat.client;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.world.item.ItemStack;

/**
 * Encapsulates JEI specific behaviour.
 */
public final class JeiIntegration {

    /**
     * Written by JEI's lifecycle callbacks and read by the click and packet handlers.
     */
    private static IJeiRuntime runtime;

    private JeiIntegration() {
    }

    static void setRuntime(IJeiRuntime jeiRuntime) {
        runtime = jeiRuntime;
    }

    static void clearRuntime() {
        runtime = null;
    }

    public static boolean isAvailable() {
        return runtime != null;
    }

    /**
     * Three JEI areas are tried in order: the ingredient list overlay, the recipes GUI, then the
     * bookmark overlay. The first non-empty stack (by m_41619_) is returned. Without a runtime, or
     * with nothing hovered, the result is ItemStack.f_41583_.
     */
    public static ItemStack getItemStackUnderMouse() {
        if (runtime == null) {
            return ItemStack.f_41583_;
        }
        ItemStack fromList = runtime.getIngredientListOverlay().getIngredientUnderMouse()
                .flatMap(ITypedIngredient::getItemStack)
                .orElse(ItemStack.f_41583_);
        if (!fromList.m_41619_()) {
            return fromList;
        }
        ItemStack fromRecipe = runtime.getRecipesGui().getIngredientUnderMouse(VanillaTypes.ITEM_STACK)
                .orElse(ItemStack.f_41583_);
        if (!fromRecipe.m_41619_()) {
            return fromRecipe;
        }
        return runtime.getBookmarkOverlay().getIngredientUnderMouse()
                .flatMap(ITypedIngredient::getItemStack)
                .orElse(ItemStack.f_41583_);
    }

    /**
     * Uses an OUTPUT-role focus, so JEI lists the recipes that produce this stack rather than
     * those that consume it.
     */
    public static void showRecipes(ItemStack stack) {
        if (runtime == null || stack.m_41619_()) {
            return;
        }
        IFocusFactory focusFactory = runtime.getJeiHelpers().getFocusFactory();
        IFocus<ItemStack> focus = focusFactory.createFocus(RecipeIngredientRole.OUTPUT, VanillaTypes.ITEM_STACK, stack);
        runtime.getRecipesGui().show(focus);
    }
}
