/*
 * One recipe as the service returns it. It is Serializable, and so is the nested Recipe, so the
 * whole object can travel as an Intent extra to CookDetailActivity. CollectionStore also stores it
 * as Gson JSON.
 */
package com.dalvevia.bk.model.entity.CookEntity;

import java.io.Serializable;

public class CookDetail implements Serializable {
    private String menuId;
    private String name;
    private Recipe recipe;

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public static class Recipe implements Serializable {
        private String img;
        private String sumary;
        /**
         * JSON text of a string array; CookDetailActivity parses it into a String[].
         */
        private String ingredients;
        /**
         * JSON text of an array of objects, each of which carries a "step" string.
         */
        private String method;

        public String getImg() {
            return img;
        }

        public String getSumary() {
            return sumary;
        }

        public String getIngredients() {
            return ingredients;
        }

        public String getMethod() {
            return method;
        }
    }
}
