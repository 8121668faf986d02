/*
 * Static metamodel of Pict: the JPA provider fills each volatile field when the persistence unit
 * starts, and Criteria queries use them as type-checked references to Pict's attributes.
 */
package glt;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Pict.class)
public class Pict_ {

    public static volatile SingularAttribute<Pict, Integer> xOcc;
    public static volatile SingularAttribute<Pict, Integer> id;
    public static volatile SingularAttribute<Pict, Integer> uOcc;
    public static volatile SingularAttribute<Pict, Integer> glNum;
    public static volatile SingularAttribute<Pict, String> pict;

}
