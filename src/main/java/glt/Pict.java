/*
 * Maps one row of the PICT table to a JPA entity that JAXB can also marshal as a root element. The
 * id column is the primary key and the only field that equals, hashCode and toString read. The
 * other four columns are plain data, reached through getters and setters or filtered by the named
 * queries.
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
@Table(name = "PICT")
@XmlRootElement
@NamedQueries({
    // Each query filters on one persistent field and names its parameter after that field. JPQL
    // uses field names such as xOcc, not column names such as X_OCC.
    @NamedQuery(name = "Pict.findAll", query = "SELECT p FROM Pict p"),
    @NamedQuery(name = "Pict.findById", query = "SELECT p FROM Pict p WHERE p.id = :id"),
    @NamedQuery(name = "Pict.findByPict", query = "SELECT p FROM Pict p WHERE p.pict = :pict"),
    @NamedQuery(name = "Pict.findByXOcc", query = "SELECT p FROM Pict p WHERE p.xOcc = :xOcc"),
    @NamedQuery(name = "Pict.findByUOcc", query = "SELECT p FROM Pict p WHERE p.uOcc = :uOcc"),
    @NamedQuery(name = "Pict.findByGlNum", query = "SELECT p FROM Pict p WHERE p.glNum = :glNum")})
public class Pict implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Basic(optional = false)
	@Column(name = "ID")
	private Integer id;
	@Basic(optional = false)
	@Column(name = "PICT")
	private String pict;
	@Column(name = "X_OCC")
	private Integer xOcc;
	@Column(name = "U_OCC")
	private Integer uOcc;
	// Being a primitive, glNum holds 0 until set, so a Pict built with the no-argument or id-only
	// constructor stores 0, not null.
	@Basic(optional = false)
	@Column(name = "GL_NUM")
	private int glNum;

	public Pict() {
	}

	public Pict(Integer id) {
		this.id = id;
	}

	// Fills exactly the non-optional columns; xOcc and uOcc stay null.
	public Pict(Integer id, String pict, int glNum) {
		this.id = id;
		this.pict = pict;
		this.glNum = glNum;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPict() {
		return pict;
	}

	public void setPict(String pict) {
		this.pict = pict;
	}

	public Integer getXOcc() {
		return xOcc;
	}

	public void setXOcc(Integer xOcc) {
		this.xOcc = xOcc;
	}

	public Integer getUOcc() {
		return uOcc;
	}

	public void setUOcc(Integer uOcc) {
		this.uOcc = uOcc;
	}

	public int getGlNum() {
		return glNum;
	}

	public void setGlNum(int glNum) {
		this.glNum = glNum;
	}

	@Override
	public int hashCode() {
		// Uses only id, matching equals; id 7 hashes to 7 and a null id to 0.
		int hash = 0;
		hash += (id != null ? id.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof Pict)) {
			return false;
		}
		Pict other = (Pict) object;
		// A null id equals only another null id; otherwise Integer.equals decides.
		if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// For example, id 5 prints as glt.Pict[ id=5 ].
		return "glt.Pict[ id=" + id + " ]";
	}
	
}
