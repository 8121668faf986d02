/*
 * Static metamodel of Wordlist with one String attribute per column. The JPA provider fills these
 * volatile fields so Criteria queries can refer to pict, pin, pall, graph and mark by type.
 */
package glt;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Wordlist.class)
public class Wordlist_ {

    public static volatile SingularAttribute<Wordlist, String> pin;
    public static volatile SingularAttribute<Wordlist, String> pall;
    public static volatile SingularAttribute<Wordlist, String> pict;
    public static volatile SingularAttribute<Wordlist, String> graph;
    public static volatile SingularAttribute<Wordlist, String> mark;

}
