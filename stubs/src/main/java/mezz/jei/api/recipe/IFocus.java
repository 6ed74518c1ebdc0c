// Stand-in for JEI's IFocus: an ingredient and the role JEI looks it up in.
package mezz.jei.api.recipe;

public interface IFocus<V> {
    RecipeIngredientRole getRole();

    V getValue();
}
