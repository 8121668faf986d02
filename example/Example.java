/*
 * Stores, queries, changes and deletes rows of the three glt entities, then prints one remaining
 * row as indented XML. Each write runs in its own transaction followed by clear(), so the next
 * read loads rows from the database rather than reusing objects already held by the manager. The
 * manager and its factory are closed at the end.
 */
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import glt.Pict;
import glt.Sound;
import glt.Sound_;
import glt.Wordlist;

/**
 * Opens the glt persistence unit, stores, finds, changes and deletes a few rows, and prints one
 * entity as XML.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("glt");
		EntityManager em = emf.createEntityManager();

		em.getTransaction().begin();
		Pict cat = new Pict(1, "cat.png", 7);
		cat.setXOcc(3);
		em.persist(cat);
		em.persist(new Pict(2, "dog.png", 8));
		em.persist(new Sound(1, "mao", "1", "cat", "2", 7));
		em.persist(new Sound(2, "gou", "3", "dog", "4", 8));
		Wordlist word = new Wordlist();
		word.setPict("cat.png");
		word.setPin("mao");
		em.persist(word);
		em.getTransaction().commit();
		// Clearing detaches the objects created above, so the queries below return newly loaded
		// instances.
		em.clear();
		System.out.println("stored 2 Pict, 2 Sound, 1 Wordlist");

		for (Pict p : em.createNamedQuery("Pict.findByGlNum", Pict.class).setParameter("glNum", 7).getResultList()) {
			System.out.println("Pict.findByGlNum 7: " + p + " pict=" + p.getPict() + " xOcc=" + p.getXOcc());
		}

		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<Sound> query = cb.createQuery(Sound.class);
		Root<Sound> sound = query.from(Sound.class);
		// The typed metamodel attribute is checked at compile time; only the Sound stored with
		// "dog" matches.
		query.where(cb.equal(sound.get(Sound_.pallN), "dog"));
		for (Sound s : em.createQuery(query).getResultList()) {
			System.out.println("Criteria Sound_.pallN = dog: " + s + " pinN=" + s.getPinN());
		}

		em.getTransaction().begin();
		// find returns a managed entity, so calling the setter is enough for the change to be
		// written at commit, without merge.
		em.find(Wordlist.class, "cat.png").setMark("seen");
		em.getTransaction().commit();
		em.clear();
		System.out.println("changed Wordlist cat.png: mark=" + em.find(Wordlist.class, "cat.png").getMark());

		em.getTransaction().begin();
		// remove accepts only a managed instance, hence the find first; afterwards only the Pict
		// with id 1 remains.
		em.remove(em.find(Pict.class, 2));
		em.getTransaction().commit();
		em.clear();
		System.out.println("deleted Pict 2: Pict.findAll now " + em.createNamedQuery("Pict.findAll").getResultList());

		Marshaller marshaller = JAXBContext.newInstance(Pict.class).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// Marshals the Pict with id 1, which was neither changed nor removed.
		marshaller.marshal(em.find(Pict.class, 1), System.out);

		em.close();
		emf.close();
	}

}
