/*
 * Static metamodel of Sound with one volatile attribute per persistent field. The JPA provider
 * sets these when the persistence unit initialises, and Criteria queries use them to refer to
 * Sound's fields with their declared types.
 */
package glt;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Sound.class)
public class Sound_ {

    public static volatile SingularAttribute<Sound, String> pallN;
    public static volatile SingularAttribute<Sound, String> pallGeld;
    public static volatile SingularAttribute<Sound, Integer> id;
    public static volatile SingularAttribute<Sound, String> pinD;
    public static volatile SingularAttribute<Sound, String> pallD;
    public static volatile SingularAttribute<Sound, Integer> glNum;
    public static volatile SingularAttribute<Sound, String> pinN;
    public static volatile SingularAttribute<Sound, String> pinGeld;

}
