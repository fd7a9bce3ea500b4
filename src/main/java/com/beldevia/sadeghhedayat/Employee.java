/*
 * Immutable value for one menu row: a shown name, a subtitle line and an image kept as a string,
 * in First a resource id's digits.
 */
package com.beldevia.sadeghhedayat;

public class Employee {
    private String name;private String email;private String imgUrl;

    public Employee(String name, String email, String imgUrl) {
        this.name = name;this.email = email;this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
