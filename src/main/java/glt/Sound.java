/*
 * Maps one row of the SOUND table to a JPA entity that JAXB can marshal as a root element. Of its
 * eight columns, id is the primary key, pinD and pallD are left nullable, and the rest are
 * declared non-optional. Identity rests on id alone, because equals, hashCode and toString read
 * nothing else. The named queries let callers look rows up by any single column.
 */
package glt;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "SOUND")
@XmlRootElement
@NamedQueries({
    // Parameters are named after the fields, so findByPinGeld binds :pinGeld as a String and
    // findByGlNum binds :glNum as an int.
    @NamedQuery(name = "Sound.findAll", query = "SELECT s FROM Sound s"),
    @NamedQuery(name = "Sound.findById", query = "SELECT s FROM Sound s WHERE s.id = :id"),
    @NamedQuery(name = "Sound.findByPinN", query = "SELECT s FROM Sound s WHERE s.pinN = :pinN"),
    @NamedQuery(name = "Sound.findByPinGeld", query = "SELECT s FROM Sound s WHERE s.pinGeld = :pinGeld"),
    @NamedQuery(name = "Sound.findByPallN", query = "SELECT s FROM Sound s WHERE s.pallN = :pallN"),
    @NamedQuery(name = "Sound.findByPallGeld", query = "SELECT s FROM Sound s WHERE s.pallGeld = :pallGeld"),
    @NamedQuery(name = "Sound.findByGlNum", query = "SELECT s FROM Sound s WHERE s.glNum = :glNum"),
    @NamedQuery(name = "Sound.findByPinD", query = "SELECT s FROM Sound s WHERE s.pinD = :pinD"),
    @NamedQuery(name = "Sound.findByPallD", query = "SELECT s FROM Sound s WHERE s.pallD = :pallD")})
public class Sound implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@Column(name = "ID")
	private Integer id;
	@Basic(optional = false)
	@Column(name = "PIN_N")
	private String pinN;
	@Basic(optional = false)
	@Column(name = "PIN_GELD")
	private String pinGeld;
	@Basic(optional = false)
	@Column(name = "PALL_N")
	private String pallN;
	@Basic(optional = false)
	@Column(name = "PALL_GELD")
	private String pallGeld;
	// glNum is a primitive int, so it reads 0 on an entity made by the no-argument or id-only
	// constructor until setGlNum runs.
	@Basic(optional = false)
	@Column(name = "GL_NUM")
	private int glNum;
	@Column(name = "PIN_D")
	private String pinD;
	@Column(name = "PALL_D")
	private String pallD;

	// JPA builds entities through this no-argument constructor before filling fields from the row.
	public Sound() {
	}

	public Sound(Integer id) {
		this.id = id;
	}

	// Sets exactly the non-optional columns; pinD and pallD stay null until their setters are
	// called.
	public Sound(Integer id, String pinN, String pinGeld, String pallN, String pallGeld, int glNum) {
		this.id = id;
		this.pinN = pinN;
		this.pinGeld = pinGeld;
		this.pallN = pallN;
		this.pallGeld = pallGeld;
		this.glNum = glNum;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPinN() {
		return pinN;
	}

	public void setPinN(String pinN) {
		this.pinN = pinN;
	}

	public String getPinGeld() {
		return pinGeld;
	}

	public void setPinGeld(String pinGeld) {
		this.pinGeld = pinGeld;
	}

	public String getPallN() {
		return pallN;
	}

	public void setPallN(String pallN) {
		this.pallN = pallN;
	}

	public String getPallGeld() {
		return pallGeld;
	}

	public void setPallGeld(String pallGeld) {
		this.pallGeld = pallGeld;
	}

	public int getGlNum() {
		return glNum;
	}

	public void setGlNum(int glNum) {
		this.glNum = glNum;
	}

	public String getPinD() {
		return pinD;
	}

	public void setPinD(String pinD) {
		this.pinD = pinD;
	}

	public String getPallD() {
		return pallD;
	}

	public void setPallD(String pallD) {
		this.pallD = pallD;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// Matches equals by hashing only id: id 12 gives 12 and a null id gives 0.
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Sound)) {
			return false;
		}
		Sound other = (Sound) object;
		// Only id decides equality, so two Sounds with the same id but different strings are
		// equal. A null id equals only another null id.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only id, for example glt.Sound[ id=12 ] for id 12.
		return "glt.Sound[ id=" + id + " ]";
	}
	
}
