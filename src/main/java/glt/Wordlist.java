/*
 * Maps one row of the WORDLIST table to a JPA entity keyed by the string in its PICT column, with
 * four further string columns reached through getters and setters. It declares no constructor, so
 * JPA and callers use the implicit no-argument one. It does not override equals or hashCode, so
 * instances compare by reference.
 */
package glt;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "WORDLIST")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "Wordlist.findAll", query = "SELECT w FROM Wordlist w"),
    @NamedQuery(name = "Wordlist.findByPict", query = "SELECT w FROM Wordlist w WHERE w.pict = :pict"),
    @NamedQuery(name = "Wordlist.findByPin", query = "SELECT w FROM Wordlist w WHERE w.pin = :pin"),
    @NamedQuery(name = "Wordlist.findByPall", query = "SELECT w FROM Wordlist w WHERE w.pall = :pall"),
    @NamedQuery(name = "Wordlist.findByGraph", query = "SELECT w FROM Wordlist w WHERE w.graph = :graph"),
    @NamedQuery(name = "Wordlist.findByMark", query = "SELECT w FROM Wordlist w WHERE w.mark = :mark")})
public class Wordlist implements Serializable {

	private static final long serialVersionUID = 1L;
	// pict is the primary key, so Wordlist.findByPict matches at most one row.
	@Column(name = "PICT")
	@Id
	private String pict;
	// None of these columns is declared non-optional, so each may be null.
	@Column(name = "PIN")
	private String pin;
	@Column(name = "PALL")
	private String pall;
	@Column(name = "GRAPH")
	private String graph;
	@Column(name = "MARK")
	private String mark;

	public String getPict() {
		return pict;
	}

	public void setPict(String pict) {
		this.pict = pict;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getPall() {
		return pall;
	}

	public void setPall(String pall) {
		this.pall = pall;
	}

	public String getGraph() {
		return graph;
	}

	public void setGraph(String graph) {
		this.graph = graph;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}
	
}
