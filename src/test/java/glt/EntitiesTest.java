/*
 * Tests the three glt entities through the glt persistence unit: storing, named and criteria
 * queries, updates, deletes, XML round trips, refused values and equality. One
 * EntityManagerFactory is shared by the whole class, while each helper opens and closes its own
 * EntityManager, so every read sees only committed data. After each test all rows of the three
 * entities are deleted in bulk, so no test depends on another's rows or on test order. Writes go
 * through inTransaction, which rolls back whenever the work or the commit throws.
 */
package glt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the jobs of the three entities through the shipped glt persistence unit. Each job stores two
 * rows that differ in every column, so a query that matches too much is seen.
 */
class EntitiesTest {

	/**
	 * Opened once before all tests and closed after them; every helper takes its EntityManagers
	 * from it.
	 */
	private static EntityManagerFactory emf;

	@BeforeAll
	static void open() {
		emf = Persistence.createEntityManagerFactory("glt");
	}

	@AfterAll
	static void close() {
		emf.close();
	}

	@AfterEach
	void empty() {
		// The bulk deletes run inside a transaction because executeUpdate requires an active one.
		inTransaction(em -> {
			for (String entity : List.of("Pict", "Sound", "Wordlist")) {
				em.createQuery("DELETE FROM " + entity).executeUpdate();
			}
		});
	}

	@Test
	void storesFindsChangesAndDeletesPicts() {
		Pict cat = new Pict(1, "cat.png", 7);
		cat.setXOcc(3);
		cat.setUOcc(4);
		inTransaction(em -> {
			em.persist(cat);
			em.persist(new Pict(2, "dog.png", 8));
		});
		// Pairs after the id name each attribute and its stored value; for example "xOcc", 3 runs
		// Pict.findByXOcc with xOcc = 3 and expects the row with id 1.
		assertNamedQueriesFind(Pict.class, 1, "id", 1, "pict", "cat.png", "xOcc", 3, "uOcc", 4, "glNum", 7);
		// The entity from find is managed inside the transaction, so the setter is written at
		// commit; the find below uses a fresh manager to read it back.
		inTransaction(em -> em.find(Pict.class, 1).setPict("lion.png"));
		assertEquals("lion.png", find(Pict.class, 1).getPict());
		inTransaction(em -> em.remove(em.find(Pict.class, 1)));
		assertNull(find(Pict.class, 1));
	}

	@Test
	void storesFindsChangesAndDeletesSounds() {
		Sound mao = new Sound(1, "mao", "1", "cat", "2", 7);
		mao.setPinD("d1");
		mao.setPallD("d2");
		inTransaction(em -> {
			em.persist(mao);
			em.persist(new Sound(2, "gou", "3", "dog", "4", 8));
		});
		assertNamedQueriesFind(Sound.class, 1, "id", 1, "pinN", "mao", "pinGeld", "1", "pallN", "cat",
				"pallGeld", "2", "glNum", 7, "pinD", "d1", "pallD", "d2");
		inTransaction(em -> em.find(Sound.class, 1).setPallD("d3"));
		assertEquals("d3", find(Sound.class, 1).getPallD());
		inTransaction(em -> em.remove(em.find(Sound.class, 1)));
		assertNull(find(Sound.class, 1));
	}

	@Test
	void storesFindsChangesAndDeletesWordlists() {
		inTransaction(em -> {
			em.persist(wordlist("cat.png", "mao", "cat", "g1", "m1"));
			em.persist(wordlist("dog.png", "gou", "dog", "g2", "m2"));
		});
		// The Wordlist's id is its pict value, so "cat.png" is both the expected id and a query
		// parameter.
		assertNamedQueriesFind(Wordlist.class, "cat.png", "pict", "cat.png", "pin", "mao", "pall", "cat",
				"graph", "g1", "mark", "m1");
		inTransaction(em -> em.find(Wordlist.class, "cat.png").setMark("seen"));
		assertEquals("seen", find(Wordlist.class, "cat.png").getMark());
		inTransaction(em -> em.remove(em.find(Wordlist.class, "cat.png")));
		assertNull(find(Wordlist.class, "cat.png"));
	}

	@Test
	void criteriaQueriesOnTheFilledMetamodelFindTheMatchingRows() throws Exception {
		for (Class<?> metamodel : List.of(Pict_.class, Sound_.class, Wordlist_.class)) {
			for (Field field : metamodel.getDeclaredFields()) {
				// Reads each static metamodel attribute and requires it to be set once the factory
				// has been opened; the field itself is the failure message.
				assertNotNull(field.get(null), field.toString());
			}
		}
		inTransaction(em -> {
			em.persist(new Pict(1, "cat.png", 7));
			em.persist(new Pict(2, "dog.png", 8));
			em.persist(new Sound(1, "mao", "1", "cat", "2", 7));
			em.persist(new Sound(2, "gou", "3", "dog", "4", 8));
			em.persist(wordlist("cat.png", "mao", "cat", "g1", "m1"));
			em.persist(wordlist("dog.png", "gou", "dog", "g2", "m2"));
		});
		// Only the second row of each entity was stored with these values, and getSingleResult
		// fails if both rows match.
		assertEquals(2, idWhere(Pict.class, Pict_.glNum, 8));
		assertEquals(2, idWhere(Sound.class, Sound_.pallN, "dog"));
		assertEquals("cat.png", idWhere(Wordlist.class, Wordlist_.mark, "m1"));
	}

	@Test
	void eachEntityReadsBackFromItsXmlWithItsValues() throws Exception {
		Pict pict = new Pict(1, "cat.png", 7);
		pict.setXOcc(3);
		pict.setUOcc(4);
		Sound sound = new Sound(1, "mao", "1", "cat", "2", 7);
		sound.setPinD("d1");
		sound.setPallD("d2");
		// One context that knows all three classes marshals and unmarshals, so the unmarshaller
		// can tell from the XML which class to build.
		JAXBContext context = JAXBContext.newInstance(Pict.class, Sound.class, Wordlist.class);
		for (Object entity : List.of(pict, sound, wordlist("cat.png", "mao", "cat", "g1", "m1"))) {
			StringWriter xml = new StringWriter();
			context.createMarshaller().marshal(entity, xml);
			Object read = context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
			// Compares every instance field, so a field left out of the XML is read back with its
			// default value and fails unless that equals the value set here.
			for (Field field : entity.getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					assertEquals(field.get(entity), field.get(read), xml + " " + field.getName());
				}
			}
		}
	}

	@Test
	void refusesAPictOrSoundMissingARequiredValue() {
		// Whether the failure comes at persist or at commit, inTransaction rolls back, so the
		// finds below must see no row.
		assertThrows(PersistenceException.class, () -> inTransaction(em -> em.persist(new Pict(1))));
		assertThrows(PersistenceException.class,
				() -> inTransaction(em -> em.persist(new Sound(1, "mao", "1", null, "2", 7))));
		assertNull(find(Pict.class, 1));
		assertNull(find(Sound.class, 1));
	}

	@Test
	void refusesASecondWordlistWithTheSamePict() {
		inTransaction(em -> em.persist(wordlist("cat.png", "mao", "cat", "g1", "m1")));
		// The second Wordlist has the same id "cat.png"; after its rollback the first row must
		// still hold pin "mao".
		assertThrows(PersistenceException.class,
				() -> inTransaction(em -> em.persist(wordlist("cat.png", "gou", "dog", "g2", "m2"))));
		assertEquals("mao", find(Wordlist.class, "cat.png").getPin());
	}

	@Test
	void comparesPictAndSoundByIdAndWordlistByIdentity() {
		// Equality and hash code of Pict and Sound follow the id alone, so a Pict built only from
		// id 1 equals a fully filled one.
		assertEquals(new Pict(1), new Pict(1, "cat.png", 7));
		assertEquals(new Pict(1).hashCode(), new Pict(1, "cat.png", 7).hashCode());
		assertNotEquals(new Pict(1), new Pict(2));
		assertEquals(new Sound(1), new Sound(1, "mao", "1", "cat", "2", 7));
		assertEquals(new Sound(1).hashCode(), new Sound(1, "mao", "1", "cat", "2", 7).hashCode());
		assertNotEquals(new Sound(1), new Sound(2));
		Wordlist cat = wordlist("cat.png", "mao", "cat", "g1", "m1");
		assertEquals(cat, cat);
		// Two Wordlists with equal values are still unequal, so Wordlist equality is object
		// identity.
		assertNotEquals(cat, wordlist("cat.png", "mao", "cat", "g1", "m1"));
	}

	// Checks that findAll returns both stored rows and that each findBy query, named after its
	// parameter, returns only the row with the given id.
	private static <T> void assertNamedQueriesFind(Class<T> type, Object id, Object... namesAndValues) {
		EntityManager em = emf.createEntityManager();
		try {
			// findAll must return both stored rows, not only the one being checked.
			assertEquals(2, em.createNamedQuery(type.getSimpleName() + ".findAll").getResultList().size());
			for (int i = 0; i < namesAndValues.length; i += 2) {
				String name = (String) namesAndValues[i];
				// "glNum" becomes "Pict.findByGlNum"; the attribute name is also used as the
				// parameter name.
				String query = type.getSimpleName() + ".findBy" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
				// getSingleResult throws on zero or several matches, which catches a query that
				// also returns the other row.
				Object found = em.createNamedQuery(query).setParameter(name, namesAndValues[i + 1]).getSingleResult();
				assertEquals(id, emf.getPersistenceUnitUtil().getIdentifier(found), query);
			}
		} finally {
			em.close();
		}
	}

	/**
	 * Returns the id of the only row whose attribute equals value; the typed attribute ties the
	 * type of value to the attribute's type.
	 */
	private static <T, V> Object idWhere(Class<T> type, SingularAttribute<T, V> attribute, V value) {
		EntityManager em = emf.createEntityManager();
		try {
			CriteriaBuilder cb = em.getCriteriaBuilder();
			CriteriaQuery<T> query = cb.createQuery(type);
			Root<T> root = query.from(type);
			T found = em.createQuery(query.where(cb.equal(root.get(attribute), value))).getSingleResult();
			return emf.getPersistenceUnitUtil().getIdentifier(found);
		} finally {
			em.close();
		}
	}

	/**
	 * If work or commit throws, the transaction is rolled back when still active and the manager
	 * closed, and the exception reaches the caller, such as assertThrows.
	 */
	private static void inTransaction(Consumer<EntityManager> work) {
		EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			work.accept(em);
			em.getTransaction().commit();
		} finally {
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	/**
	 * A new manager per call makes the result come from the database; em.find returns null when no
	 * row has the id.
	 */
	private static <T> T find(Class<T> type, Object id) {
		EntityManager em = emf.createEntityManager();
		try {
			return em.find(type, id);
		} finally {
			em.close();
		}
	}

	/**
	 * The pict value is also the Wordlist's id, as the finds by "cat.png" show.
	 */
	private static Wordlist wordlist(String pict, String pin, String pall, String graph, String mark) {
		Wordlist wordlist = new Wordlist();
		wordlist.setPict(pict);
		wordlist.setPin(pin);
		wordlist.setPall(pall);
		wordlist.setGraph(graph);
		wordlist.setMark(mark);
		return wordlist;
	}

}
